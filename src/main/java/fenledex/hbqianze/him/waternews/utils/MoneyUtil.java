/*
 * Declares an empty utility class that has no fields or methods.
 */
package fenledex.hbqianze.him.waternews.utils;

public class MoneyUtil {
}

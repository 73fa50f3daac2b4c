/*
 * Wraps one public integer code so it can be passed around as an event object.
 */
package fenledex.hbqianze.him.waternews.utils;

/**
 * 消息事件类
 */
public class MessageEvent {
    public int code;
    public MessageEvent(int code) {
        this.code = code;
    }
}

/*
 * Pairs a list of AssessmentRow values with a separate integer total.
 */
package fenledex.hbqianze.him.waternews.model

data class GetAssessmentModel(
    val rows: List<AssessmentRow>,
    val total: Int
)

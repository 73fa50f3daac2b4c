/*
 * Pairs a single AssessmentRow, not a list, with an integer total.
 */
package fenledex.hbqianze.him.waternews.model

data class GetStationAssessmentModel(
    val rows: AssessmentRow,
    val total: Int
)

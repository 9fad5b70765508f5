/*
 * Carries survey completion state and progress counts, and derives whether answering is underway.
 */
package com.ralrizo.home.ui.model

data class SurveyUiModel(
    val isSurveyCompleted: Boolean = false,
    val totalSurveyQuestionCount: Int = 0,
    val surveyAnswerStep: Int = 0
) {
    /**
     * True for total 10 and step 3; false for step 0 or step 10.
     */
    val isSurveyInProgress: Boolean
        get() = !isSurveyCompleted &&
                totalSurveyQuestionCount != 0 &&
                surveyAnswerStep != 0 &&
                totalSurveyQuestionCount > surveyAnswerStep
}

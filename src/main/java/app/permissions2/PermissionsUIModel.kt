/*
 * Holds the Android resource ids (strings, dimens, colours), flags and step lists that lay out a
 * permissions screen, with one fixed preset instance per screen variant in the companion object.
 * Most constructor parameters have defaults, so a preset passes only the title and body strings,
 * the two weight values of type t_2, the image description and the instruction steps, plus any
 * overrides. Four computed getters re-expose existing fields under the names the bottom bar reads.
 * New variants can be made with the data class copy() on a preset. The overrides then carry
 * through to those getters.
 */
package app.permissions2

import P0.t_2

/**
 * Resource ids and styling that drive the permissions screen layout.
 */
data class PermissionsUIModel(
    val checksInsteadOfBullets: Boolean = false,
    val titleResId: Int,
    val bodyResId: Int,
    val titleSize: Int = R.dimen.bp_font_size_heading_small,
    val bodySize: Int = R.dimen.bp_font_size_body_regular,
    val grayBodySize: Int = R.dimen.bp_font_size_body_small,
    val titleColorId: Int = R.color.bp_color_text_heading,
    val bodyColorId: Int = R.color.bp_color_text_tertiary,
    val titleFontWeight: t_2,
    val bodyFontWeight: t_2,
    val imageDescriptionRes: Int,
    val imageGap: Int =  R.dimen.bp_size_16,
    val titleGap: Int =  R.dimen.bp_size_20,
    val titleLineHeight: Int = R.dimen.bp_size_16,
    val bodyLineHeight: Int = R.dimen.bp_font_size_heading_small,
    val titleVariable: String = "dummy_placeholder",
    val bodyVariable: String = "dummy_placeholder",
    val titleVariableExists: Boolean = false,
    val bodyVariableExists: Boolean = false,
    val showInstructionSteps: Boolean = true,
    val instructionSteps: List<Int>,
    val showGrayCards: Boolean = false,
    val grayCardItems: List<Int> = emptyList(),
    val actionButtonTextResId: Int = R.string.bp_common_continue,
    val skipButtonVisible: Boolean = true,
    val secondGrayBoxTitle: Int = R.string.bp_permissions_2_header_011,
    val whiteButtonTextResId: Int = R.string.bp_permissions_2_action_button,
    val connectTitleResId: Int = R.string.bp_permissions_2_connect_title,
    val lavenderBoxHeight: Int = R.dimen.bp_permission_lavender_box_height,
    val phoneCardOffset: Int = R.dimen.bp_permission_phone_card_offset,
    val contentSpacing: Int = R.dimen.bp_spacing_24,
    val sectionSpacing: Int = R.dimen.bp_spacing_20,
    val horizontalPadding: Int = R.dimen.bp_spacing_24,
    val verticalPadding: Int = R.dimen.bp_spacing_16,
    val bottomBarTopPadding: Int = R.dimen.bp_spacing_12,
    val bottomBarBottomPadding: Int = R.dimen.bp_size_16,
    val cardPadding: Int = R.dimen.bp_spacing_16,
    val checkmarkItemSpacing: Int = R.dimen.bp_size_20, 
    val stepSpacing: Int = R.dimen.bp_step_spacing,
    val cornerRadius: Int = R.dimen.bp_spacing_12,
    val bottomCornerRadius: Int = R.dimen.bp_spacing_24,
    val buttonHeight: Int = R.dimen.bp_button_height,
    val shadowElevation: Int = R.dimen.bp_size_20,
    val iconSize: Int = R.dimen.bp_spacing_16,
    val iconSpacing: Int = R.dimen.bp_size_20,
    val stepNumberWidth: Int = R.dimen.bp_spacing_12,
    val lavenderBackgroundColorId: Int = R.color.bp_permission_lavender,
    val whiteColorId: Int = R.color.bp_white,
    val grayBackgroundColorId: Int = R.color.bp_background_secondary,
    val skipButtonTextColorId: Int = R.color.bp_color_text_secondary,
    val textColorId: Int = R.color.bp_color_text_primary,
    val phoneCardColorId: Int = R.color.bp_white,
    val phoneCardBorderColorId: Int = R.color.bp_color_text_tertiary,
    val bulletColorId: Int = R.color.bp_color_text_primary,
    // The bottom bar's (SettingsLambda kind 0) spacing between its items and its button's colour.
    val itemSpacingId: Int = R.dimen.bp_spacing_12,
    val buttonColorId: Int = R.color.bp_permission_lavender
) {
    // The bottom bar reads its paddings and its action label's height under these names.
    val horizontalPaddingId: Int get() = horizontalPadding
    // Like horizontalPaddingId above, this is a computed getter with no backing field. It is not a
    // constructor parameter, so equals(), hashCode() and copy() ignore it. It always follows
    // bottomBarTopPadding, so copy(bottomBarTopPadding = x) also changes what the bottom bar reads
    // here.
    val topPaddingId: Int get() = bottomBarTopPadding
    // This returns bottomBarBottomPadding, which defaults to R.dimen.bp_size_16 rather than a
    // bp_spacing dimen. The bottom bar's lower padding can only be changed through that field.
    val bottomPaddingId: Int get() = bottomBarBottomPadding
    // The action label's height is the same dimen as buttonHeight. Because both come from one
    // field, the label and the button cannot be given different heights.
    val textHeightId: Int get() = buttonHeight

    // Each preset is built once, when the companion object is initialised, and is shared by every
    // reader. Since all properties are vals, a caller that needs a change should copy() a preset
    // rather than define a new default.
    companion object {
        /**
         * This preset has three instruction steps, and every optional field keeps its default. The
         * title string is reused as imageDescriptionRes.
         */
        val DEFAULT = PermissionsUIModel(
            titleResId = R.string.bp_common_title,
            bodyResId = R.string.bp_common_body,
            titleFontWeight = t_2(600),
            bodyFontWeight = t_2(500),
            imageDescriptionRes = R.string.bp_common_title,
            instructionSteps = listOf(       
                    R.string.bp_common_instruction_1,
                    R.string.bp_common_instruction_2,
                    R.string.bp_common_instruction_3
            )
        )
        
        /**
         * This preset differs from DEFAULT only in its android_13 title, body and image
         * description strings. It also has two instruction steps instead of three.
         */
        val COMPACT = PermissionsUIModel(
            titleResId = R.string.bp_permissions_android_13_title,
            bodyResId = R.string.bp_permissions_android_13_body,
            titleFontWeight = t_2(600),
            bodyFontWeight = t_2(500),
            imageDescriptionRes = R.string.bp_permissions_android_13_title,
            instructionSteps = listOf(
                    R.string.bp_permissions_android_13_instruction_1,
                    R.string.bp_permissions_android_13_instruction_2
            )
        )
        
        /**
         * titleSize, bodySize, the two colours, the placeholder variables and the flags are passed
         * with values equal to the current defaults. If a default in the constructor is later
         * edited, this preset keeps these explicit values while the other presets pick up the new
         * ones.
         */
        val EXPANDED = PermissionsUIModel(
            titleResId = R.string.bp_permissions_expanded_title,
            bodyResId = R.string.bp_permissions_expanded_body,
            titleSize = R.dimen.bp_font_size_heading_small,
            bodySize = R.dimen.bp_font_size_body_regular,
            titleColorId = R.color.bp_color_text_heading,
            bodyColorId = R.color.bp_color_text_tertiary,
            titleFontWeight = t_2(600),
            bodyFontWeight = t_2(500),
            imageDescriptionRes = R.string.bp_permissions_expanded_title,
            titleVariable = "dummy_placeholder",
            bodyVariable = "dummy_placeholder",
            titleVariableExists = false,
            bodyVariableExists = false,
            showInstructionSteps = true,
            instructionSteps = listOf(
                    R.string.bp_permissions_expanded_instruction_1,
                    R.string.bp_permissions_expanded_instruction_2
            )
        )
        
        /**
         * checksInsteadOfBullets is false here, so this preset keeps bullets. Among the presets,
         * only CHECKMARK_LIST sets it to true. The preset's only overrides of defaults are three
         * location instruction steps and a checkmarkItemSpacing of bp_step_spacing instead of
         * bp_size_20. Its secondGrayBoxTitle matches the default.
         */
        val CHECKS = PermissionsUIModel(
            checksInsteadOfBullets = false,
            titleResId = R.string.bp_common_title_02,
            bodyResId = R.string.bp_common_body_02,
            titleFontWeight = t_2(600),
            bodyFontWeight = t_2(500),
            imageDescriptionRes = R.string.bp_common_title_02,
            instructionSteps = listOf(
                    R.string.bp_common_location_instruction_1,
                    R.string.bp_common_location_instruction_2,
                    R.string.bp_common_location_instruction_3
            ),
            secondGrayBoxTitle = R.string.bp_permissions_2_header_011,
            checkmarkItemSpacing = R.dimen.bp_step_spacing
        )
        
        // Checkmarks instead of bullet points
        val CHECKMARK_LIST = PermissionsUIModel(
            checksInsteadOfBullets = true,
            titleResId = R.string.bp_common_title_07,
            bodyResId = R.string.bp_common_body_07,
            titleFontWeight = t_2.i,
            bodyFontWeight = t_2.e,
            imageDescriptionRes = R.string.bp_common_title_07,
            instructionSteps = listOf(
                    R.string.bp_permissions_checks_001,
                    R.string.bp_permissions_checks_002,
                    R.string.bp_permissions_checks_003
            ),
            secondGrayBoxTitle = R.string.bp_permissions_2_header_02,
            checkmarkItemSpacing = R.dimen.bp_step_spacing
        )
        
        /**
         * This preset uses permissions_2 header and body strings with two instruction steps. Every
         * other field, including secondGrayBoxTitle and the button labels, keeps its default.
         */
        val ALTERNATE = PermissionsUIModel(
            titleResId = R.string.bp_permissions_2_header_10,
            bodyResId = R.string.bp_permissions_2_body,
            titleFontWeight = t_2(600),
            bodyFontWeight = t_2(500),
            imageDescriptionRes = R.string.bp_permissions_2_header_10,
            instructionSteps = listOf(
                    R.string.bp_permissions_2_body_01,
                    R.string.bp_permissions_2_body_02
            )
        )
    }
}

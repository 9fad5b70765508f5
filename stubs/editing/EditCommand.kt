package editing

/**
 * Stand-in for Compose's edit command as RuleDao's edit processor applies it: to its own buffer,
 * whose state Compose keeps internal. It is still a Compose EditCommand, so the batch's error
 * listing (DispatchLambda2 kind 9) can name it.
 */
interface EditCommand : androidx.compose.ui.text.input.EditCommand {
    fun applyTo(buffer: EditBuffer)
}

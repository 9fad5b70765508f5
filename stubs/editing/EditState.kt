package editing

import app.decode.TextContent
import app.decode.TextRange

/** Stand-in for Compose's text field value (RuleDao's edit processor): text, packed selection and composition. */
class EditState(@JvmField val content: TextContent, @JvmField val selection: Long, @JvmField val composition: TextRange?)

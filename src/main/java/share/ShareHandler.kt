package share

import android.content.Context
import app.initializer.AppConfigInitializer

/** The component's share helper (provider 93); nothing reads a member of it yet. */
class ShareHandler(val context: Context, val appConfigSource: AppConfigInitializer)

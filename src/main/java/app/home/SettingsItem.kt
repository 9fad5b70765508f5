package app.home

/** A settings row's model as SettingsLambda block 0 reads it: the simple row and its icon. */
class SettingsItem {
    class Simple(val icon: Any)
}

package uistate

/** The component's UI-state holder (provider 77); nothing reads a member of it yet. */
class UiStateHolder

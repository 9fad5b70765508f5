package app.registry;

/** Missing holder type of app.registry.SharedHolder.actionTypeMapping; nothing reads members of it. */
public final class SharedState {
}

package unnamed;

/** EventBus event posted when the Unity game asks to leave the pedia game (exitPediaGame). */
public final class ExitPediaGameEvent {
}

package unnamed;

/**
 * The splash service's common lifecycle callback: ZLifecycleCallbackConfig gives every YtkActivity a
 * new one, and YtkActivity calls the BaseYtkActivity hooks on it. It overrides none of them.
 */
public final class MissionManagerCallbackImpl extends BaseYtkActivity {
}

package unnamed;

/**
 * A shared instance is kept in the holder; the public constructor still allows other instances.
 */
public class SingletonHost implements LessonStore {
	
	/** Holds the shared instance. */
	public static class InstanceHolder {
		/**
		 * Created lazily on first access to the holder class.
		 */
		public static final SingletonHost instance = new SingletonHost();
	}
	
	
	public SingletonHost() {
	}

	/**
	 * No lesson data is kept in this app (BaseSubjectServiceImpl.getLessonStore reports the call as invalid),
	 * so the web app finds no lesson.
	 */
	@Override
	public java.util.List<org.json.JSONObject> getDataForWebApp() {
		return null;
	}
	
}

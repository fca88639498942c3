package unnamed;

/**
 * A shared instance is kept in the holder; the public constructor still allows other instances.
 */
public class SingletonHost implements Host {
	
	/** Holds the shared instance. */
	public static class InstanceHolder {
		/**
		 * Created lazily on first access to the holder class.
		 */
		public static final SingletonHost instance = new SingletonHost();
	}
	
	
	public SingletonHost() {
	}
	
}

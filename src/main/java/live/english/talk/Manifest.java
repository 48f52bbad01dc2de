package live.english.talk;

/**
 * Wrapper class for permission name constants.
 */
public final class Manifest {
	/**
	 * Permission names are referenced as Manifest.permission.C2D_MESSAGE.
	 */
	public static final class permission {
		/**
		 * Permission Name for C2D Messaging.
		 */
		public static final String C2D_MESSAGE = "phong.comment2.blackpink.permission.C2D_MESSAGE";
	};
}

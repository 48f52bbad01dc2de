/*
 * Holds a single public static string constant, TAG, for shared use.
 */
package live.english.talk;

public class Constants {
  public static final String TAG = "chatbubbles";


  public Constants() {
  }
}

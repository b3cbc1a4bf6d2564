/*
 * Static wrapper over android.util.Log. Each logging method puts the tag through tagPrefix, which
 * prepends TAG, and then returns whatever the matching Log call returns. The level constants hold
 * the same numbers as Log's priorities, from VERBOSE 2 to ASSERT 7, so they can be passed straight
 * to println or isLoggable.
 */
package app.log;

import android.util.Log;

public class AppLog {

	private static final String TAG = "";

	public static final int VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int INFO = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int ASSERT = 7;
	
	/**
	 * This is the one place the prefix is applied, so changing TAG changes the tag on every
	 * message written through this class.
	 */
	private static String tagPrefix(String tag){
		return TAG + tag;
	}

	public static int d(String tag, String msg){
		return Log.d(tagPrefix(tag), msg);
	}
	public static int e(String tag, String msg){
		return Log.e(tagPrefix(tag), msg);
	}
	public static int i(String tag, String msg){
		return Log.i(tagPrefix(tag), msg);
	}
	public static int v(String tag, String msg){
		return Log.v(tagPrefix(tag), msg);
	}
	public static int w(String tag, String msg){
		return Log.w(tagPrefix(tag), msg);
	}
	/**
	 * wtf marks a condition that should never happen. Depending on system settings, Log.wtf may do
	 * more than write a log line.
	 */
	public static int wtf(String tag, String msg){
		return Log.wtf(tagPrefix(tag), msg);
	}
	public static int d(String tag, String msg, Throwable tr){
		return Log.d(tagPrefix(tag), msg, tr);
	}
	public static int e(String tag, String msg, Throwable tr){
		return Log.e(tagPrefix(tag), msg, tr);
	}
	public static int i(String tag, String msg, Throwable tr){
		return Log.i(tagPrefix(tag), msg, tr);
	}
	public static int v(String tag, String msg, Throwable tr){
		return Log.v(tagPrefix(tag), msg, tr);
	}
	public static int w(String tag, String msg, Throwable tr){
		return Log.w(tagPrefix(tag), msg, tr);
	}
	public static int wtf(String tag, String msg, Throwable tr){
		return Log.wtf(tagPrefix(tag), msg, tr);
	}
	/**
	 * Logs only the throwable, with no message.
	 */
	public static int w(String tag, Throwable tr){
		return Log.w(tagPrefix(tag),tr);
	}
	public static int wtf(String tag, Throwable tr){
		return Log.wtf(tagPrefix(tag), tr);
	}
	/**
	 * The private constructor stops instances from being made, since every member is static.
	 */
	private AppLog(){
	}
	public static String getStackTraceString(Throwable tr){
		return Log.getStackTraceString(tr);
	}

	/**
	 * Unlike the logging methods, this passes the tag through as given and does not add tagPrefix.
	 * A caller checking the tag its messages actually use must add the prefix itself.
	 */
	public static boolean isLoggable(String tag,int level){
		return Log.isLoggable(tag, level);
	}
	/**
	 * level should be one of the constants above; the tag is prefixed just as in the other
	 * methods.
	 */
	public static int println(int level,String tag ,String msg){
		return Log.println(level, tagPrefix(tag), msg);
	}
}

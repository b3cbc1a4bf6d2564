// Stand-in for the anet network library of the Umeng push SDK (not served by the registry): only the members this app calls.
package anet.channel.util;

public class StringUtils {

    /** True when the text has at least one non-whitespace character. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }
}

// Stand-in for AndroidAutoSize (not served by the registry): only the members this app calls.
package me.jessyan.autosize.internal;

/** Marks an activity or fragment whose density is left as the system set it. */
public interface CancelAdapt {
}

// Stand-in for the Kuaishou ad SDK (not served by the registry): only the members this app calls.
package com.kwad.sdk.api;

/** Loads nothing: the app calls none of its load methods. */
public interface KsLoadManager {
}

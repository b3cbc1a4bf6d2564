// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

public class ATCustomContentResult {
}

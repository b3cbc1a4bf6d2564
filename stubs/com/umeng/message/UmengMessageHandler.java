// Stand-in for the Umeng push SDK (the registry serves only an old version without com.umeng.message.api): only the members this app calls.
package com.umeng.message;

/** Base of the app's push message handler. No message ever arrives here. */
public class UmengMessageHandler {
}

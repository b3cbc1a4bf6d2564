// Stand-in for the push message handler of the maker's shared push module (not in this tree): no message ever arrives.
package com.ksjoy.push;

import com.umeng.message.UmengMessageHandler;

public class MyUmengMessageHandler extends UmengMessageHandler {
}

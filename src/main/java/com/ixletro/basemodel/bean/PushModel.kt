/*
 * Carries one integer action code; as a plain class, instances compare by identity.
 */
package com.ixletro.basemodel.bean

class PushModel(val action: Int) {
}

/*
 * Carries one integer code on the event bus; each subscriber acts only on codes it checks.
 */
package com.sylador.matong.event

class SimpleEvent(val simple: Int)

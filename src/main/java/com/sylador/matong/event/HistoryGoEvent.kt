/*
 * Carries an integer type code on the event bus; HistoryLayoutActivity reloads when it is 1.
 */
package com.sylador.matong.event

class HistoryGoEvent(val type: Int)

/*
 * Declares no members and suppresses all warnings on the empty class.
 */
package com.fenvatec.ksbao.qshkl;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}

/*
 * Extension that splits a string on one delimiter character into an array.
 */
package ua.midanor.b2c.data

public fun String.splitToArray(delims: Char ): Array<String> = this.split(delims).toTypedArray()

/*
 * Four status levels; ordinal order is SUCCESS, WARNING, ERROR, INFO.
 */
package unnamed;

public enum StatusLevel {
    SUCCESS,
    WARNING,
    ERROR,
    INFO
}

/*
 * Which children a listing returns: all of them, only files or only directories.
 */
package eu.storware.osserver.enums;

public enum FilterObjects {
    ALL, FILES, DIRECTORIES
}

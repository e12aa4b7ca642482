/*
 * Declares an empty public class with no fields or methods.
 */
package src;

public class Entidad {
}

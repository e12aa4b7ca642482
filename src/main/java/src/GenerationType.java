/*
 * Declares an empty class; Cuentas names javax.persistence.GenerationType in full instead.
 */
package src;

class GenerationType {
}

/*
 * Savings book: an account of type 1, which IngresoReintegro.Reintegro does not let fall to zero.
 */
package src;

public class LibretaAhorro extends Cuentas {

}

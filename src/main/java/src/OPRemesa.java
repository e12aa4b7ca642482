/*
 * One operation of a remittance: a Movimientos that Sucursal adds both to the Remesa and to the
 * account it charges or credits.
 */
package src;

public class OPRemesa extends Movimientos {

}

/*
 * Subtype of Movimientos that adds no fields or methods of its own.
 */
package src;

public class Abonoscargos extends Movimientos {

}

/*
 * Withdrawal screen: the deposit screen's fields, running IngresoReintegro.Reintegro.
 */
package src;

import java.util.Observer;

public class jFrmIngreReinte1 extends jFrmIngreReinte {

    public jFrmIngreReinte1(Sucursal suc, Observer pri) {
        // Reintegro becomes the title and button text; the fields and the balance display come
        // from the parent.
        super(suc, pri, "Reintegro");
    }

    @Override
    void operar(String cuenta, String importe, String concepto) {
        reintegrar(suc, pri, cuenta, importe, concepto);
    }

    /**
     * Works like ingresar but runs Reintegro, and the observer is again registered before the
     * operation.
     */
    static void reintegrar(Sucursal suc, Observer pri, String cuenta, String importe, String concepto) {
        IngresoReintegro ir = new IngresoReintegro();
        ir.addObserver(pri);
        ir.Reintegro(suc, cuenta, importe, concepto, suc.getIdE());
    }
}

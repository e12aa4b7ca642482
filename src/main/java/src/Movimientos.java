/*
 * One movement of an account: amount (negative for withdrawals and charges), short concept, long
 * concept and the date of the operation. Deposits, withdrawals and remittances add them to
 * Cuentas through insertaMovimientoenCuenta.
 */
package src;

import java.util.Date;

public class Movimientos {

    private float importe;
    private String concepto;
    private String conceptoLargo;
    private Date fecha_Operacion;

    public float getImporte() {
        return importe;
    }

    public void setImporte(float importe) {
        this.importe = importe;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public void setConceptoLargo(String conceptoLargo) {
        this.conceptoLargo = conceptoLargo;
    }

    public Date getFecha_Operacion() {
        return fecha_Operacion;
    }

    public void setFecha_Operacion(Date fecha_Operacion) {
        this.fecha_Operacion = fecha_Operacion;
    }
}

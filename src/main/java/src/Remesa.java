/*
 * A remittance applied by Sucursal.incorporarRemesa or incorporarRemesaAbono: the orderer's name
 * and the operations applied from the file.
 */
package src;

import java.util.ArrayList;

public class Remesa {

    private String nombreOrdenante;
    private ArrayList<OPRemesa> mOPRemesa = new ArrayList<OPRemesa>();

    public void setNombreOrdenante(String nombreOrdenante) {
        this.nombreOrdenante = nombreOrdenante;
    }

    public void insertaOpRemesa(OPRemesa op) {
        mOPRemesa.add(op);
    }
}

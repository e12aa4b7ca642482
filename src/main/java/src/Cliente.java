/*
 * Holder of an account. Its fields are stored with the two client entities, ClienteFisico and
 * ClienteJuridico, which CuentaCorriente.CreaCuentaC persists.
 */
package src;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class Cliente {

    private String numCuenta;
    private String nombre;
    private String apellidos;
    private String dni;
    private int tipoCuentas;

    public void setNumCuenta(String numCuenta) {
        this.numCuenta = numCuenta;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setTipoCuentas(int tipoCuentas) {
        this.tipoCuentas = tipoCuentas;
    }
}

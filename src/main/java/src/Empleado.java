/*
 * An employee of the branch: id and password checked by the opening count, personal data, and the
 * till C given to it by Arqueo.insertaCajaEmpleado.
 */
package src;

public class Empleado {

    private String idempleado;
    private String contraseña;
    private String nombre;
    private String apellidos;
    private String dni;
    private Cajas C;

    public String getIdempleado() {
        return idempleado;
    }

    public void setIdempleado(String idempleado) {
        this.idempleado = idempleado;
    }

    public String getContraseña() {
        return contraseña;
    }

    public void setContraseña(String contraseña) {
        this.contraseña = contraseña;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public Cajas getC() {
        return C;
    }

    public void setC(Cajas C) {
        this.C = C;
    }
}

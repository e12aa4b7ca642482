package src;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@SuppressWarnings("serial")
@Entity
public class ClienteJuridico extends Cliente implements Serializable {	
	@Id 
    @GeneratedValue(strategy = GenerationType.AUTO) 
    private Long id;
	
	/**
	 * Leaves the receiver untouched; the new client is inserted into s and returned for the caller
	 * to persist.
	 */
	public ClienteJuridico CreaClienteJ(Sucursal s, String dni, String nombre,String apellidos, String cuenta, int tc) {
		ClienteJuridico c1 = new ClienteJuridico();
		c1.setNumCuenta(cuenta);
		c1.setNombre(nombre);
		c1.setApellidos(apellidos);
		c1.setDni(dni);
		c1.setTipoCuentas(tc);
		s.insertaCliente(c1);
		return c1;
	}

}

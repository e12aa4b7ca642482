package src;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@SuppressWarnings("serial")
@Entity

public class ClienteFisico extends Cliente implements Serializable {
	@Id 
    @GeneratedValue(strategy = GenerationType.AUTO) 
    private Long id;
	
	/**
	 * Fills a fresh instance, not this one, adds it to the branch through insertaCliente, and
	 * returns it so the caller can persist it.
	 */
	public ClienteFisico CreaClienteF(Sucursal s, String dni, String nombre,
			String apellidos, String cuenta, int tc) {
		ClienteFisico c1 = new ClienteFisico();
		c1.setNumCuenta(cuenta);
		c1.setNombre(nombre);
		c1.setApellidos(apellidos);
		c1.setDni(dni);
		c1.setTipoCuentas(tc);
		s.insertaCliente(c1);
		return c1;
	}

}

/*
 * Current-account type whose CreaCuentaC opens a new account for a holder id, first creating and
 * persisting a client when the branch has none for that id. The client is classed by the id's
 * first character: a digit gives a physical client of type 1, and anything else gives a juridical
 * client of type 2. The account is then built with a zero balance and the current date, registered
 * with the branch, and persisted.
 */
package src;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

@Entity
public class CuentaCorriente extends Cuentas {

	public void CreaCuentaC(Sucursal suc, String dni, String nombre,
			String apellidos, String cuenta, int tc) {
		CuentaCorriente p1 = new CuentaCorriente();
		ClienteFisico cliF = new ClienteFisico();
		ClienteJuridico cliJ = new ClienteJuridico();
		if (suc.devuelveDni(dni) == null){
			// un identificador que empieza por digito es de cliente fisico,
			// cualquier otro de cliente juridico
			int tipoCliente = 2;
			// An empty dni throws StringIndexOutOfBoundsException here.
			String extraer=dni.substring(0, 1);
			if (extraer.compareTo("0") == 0 || extraer.compareTo("1") == 0 || extraer.compareTo("2") == 0 || extraer.compareTo("3") == 0 || extraer.compareTo("4") == 0
					|| extraer.compareTo("5") == 0|| extraer.compareTo("6") == 0|| extraer.compareTo("7") == 0|| extraer.compareTo("8") == 0|| extraer.compareTo("9") == 0){
				tipoCliente=1;
				persist(cliF.CreaClienteF(suc, dni, nombre, apellidos, cuenta, tipoCliente));
			}

			if (tipoCliente==2){
				persist(cliJ.CreaClienteJ(suc, dni, nombre, apellidos, cuenta, tipoCliente));
			}
			}
			p1.setnumero_cuenta(cuenta);
			p1.setNombre_cliente(nombre + " " + apellidos);
			p1.setSaldo_cuenta(0);
			p1.setId_cliente(dni);
			Date fecha = new Date();
			p1.setFecha(fecha);
			// The account type comes from tc, while the client type passed above comes from
			// tipoCliente.
			p1.settipoCuenta(tc);
			suc.insertaCuenta(p1);
			persist(p1);
			}
	/**
	 * Each call opens and closes its own factory, manager and transaction, so client and account
	 * are committed separately. A failure is printed, rolled back and rethrown to the caller.
	 */
	public void persist(Object object){
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("bancocolombinoPU");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            em.persist(object);
            em.getTransaction().commit();
        } catch (Exception e) {
            e.printStackTrace();
            if (em.getTransaction().isActive()) em.getTransaction().rollback();
            throw e;
        } finally {
            em.close();
            emf.close();
}
	}
}

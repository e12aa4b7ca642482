/*
 * Checks account opening against both the in-memory branch and the database. Each test gets a new
 * Sucursal filled by BancoMain.carga_datos, but database rows persist between runs. The test
 * therefore counts rows with filas before and after each call and compares the difference rather
 * than absolute numbers.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.Before;
import org.junit.Test;

public class NuevaCuentaTest {

    private Sucursal suc;

    @Before
    public void cargar() {
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
    }

    /**
     * Entity and field names are concatenated into the JPQL text, so they must be valid entity and
     * attribute names; only the value is bound as a parameter. The EntityManager is closed in
     * finally, even when the query throws.
     */
    private long filas(String entidad, String campo, String valor) {
        EntityManager em = Persistence.createEntityManagerFactory("bancocolombinoPU").createEntityManager();
        try {
            return em.createQuery("SELECT COUNT(x) FROM " + entidad + " x WHERE x." + campo + " = :v", Long.class)
                    .setParameter("v", valor).getSingleResult();
        } finally {
            em.close();
        }
    }

    @Test
    public void abrirCuentaGuardaClienteYCuenta() {
        long fisicos = filas("ClienteFisico", "dni", "12345678Z");
        long juridicos = filas("ClienteJuridico", "dni", "B11223344");
        // The first identifier is expected to be stored only as ClienteFisico and the second only
        // as ClienteJuridico.
        String n1 = JfrmNuevaCuenta.abrirCuenta(suc, "12345678Z", "Ana", "Vidal Ruiz", 1);
        String n2 = JfrmNuevaCuenta.abrirCuenta(suc, "B11223344", "Talleres", "Sur SL", 2);

        assertEquals(1, suc.devuelveCuentas(n1).gettipoCuenta());
        assertEquals("B11223344", suc.devuelveCuentas(n2).getId_cliente());
        assertTrue(suc.devuelveDni("12345678Z").contains(n1));
        assertEquals(fisicos + 1, filas("ClienteFisico", "dni", "12345678Z"));
        assertEquals(juridicos + 1, filas("ClienteJuridico", "dni", "B11223344"));
        assertEquals(0, filas("ClienteJuridico", "dni", "12345678Z"));
        assertEquals(1, filas("CuentaCorriente", "numero_cuenta", n1));
        assertEquals(1, filas("Cuentas", "numero_cuenta", n2));

        // a client the database refuses gets no account
        String largo = new String(new char[300]).replace('\0', 'x');
        // largo holds 300 'x' characters, because a new char array is all '\0' and each one is
        // replaced. The save must fail with PersistenceException, and devuelveDni returning null
        // then shows the branch kept nothing for that identifier.
        try {
            JfrmNuevaCuenta.abrirCuenta(suc, "87654321X", largo, "Ruiz", 1);
            fail("se esperaba un error al guardar");
        } catch (PersistenceException e) {
            assertNull(suc.devuelveDni("87654321X"));
        }
    }

    @Test
    public void titularConCuentaNoAñadeCliente() {
        long fisicos = filas("ClienteFisico", "dni", "27851488V");
        String n = JfrmNuevaCuenta.abrirCuenta(suc, "27851488V", "Ernesto", "Galvez Parra", 2);
        // A holder already loaded adds no ClienteFisico row, yet the new account is still stored
        // and listed, for three accounts in all.
        assertEquals(fisicos, filas("ClienteFisico", "dni", "27851488V"));
        assertEquals(3, suc.devuelveDni("27851488V").size());
        assertEquals(1, filas("CuentaCorriente", "numero_cuenta", n));
    }

    @Test
    public void numeroOcupadoSeVuelveASacar() {
        String ocupado = "20984002161000015263";
        String n = new Cuentas().ComprobarExisteCuenta(suc, ocupado);
        // A number already in the branch must yield another of twenty digits that keeps the first
        // ten and is not yet used.
        assertTrue(n.startsWith("2098400216") && n.length() == 20 && suc.devuelveCuentas(n) == null);
    }
}

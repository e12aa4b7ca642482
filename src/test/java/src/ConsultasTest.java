/*
 * JUnit tests of the query screen's text builders on freshly loaded branch data. They also check
 * that a second charge remittance from the same orderer updates the existing direct debit instead
 * of adding a new one. The movements come from a real deposit and withdrawal made after an opening
 * count, so the order check works on operations made in a known order.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ConsultasTest {

    private Sucursal suc;

    @Before
    public void cargar() {
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
    }

    @Test
    public void cuentasDeUnTitular() {
        // The expected text lists the holder's two accounts in the order devuelveDni returns them,
        // one per line. An id with no accounts gives null.
        assertEquals("20984002181000015264\n20984002181000015254", JfrmConsultas.cuentas(suc, "25361412B"));
        assertNull(JfrmConsultas.cuentas(suc, "00000000T"));
    }

    @Test
    public void movimientosDelMasNuevoAlMasViejo() {
        // The opening count comes first so that the deposit and the withdrawal have a current
        // employee and a till.
        JfrmArqueo.arquear(suc, "111", "111", 2, "2000");
        jFrmIngreReinte.ingresar(suc, (o, a) -> { }, "20984002181000015254", "50", "x");
        jFrmIngreReinte1.reintegrar(suc, (o, a) -> { }, "20984002181000015254", "20", "x");
        String texto = JfrmConsultas.movimientos(suc, "20984002181000015254");
        int reintegro = texto.indexOf("Reintegro\t-20.0");
        int ingreso = texto.indexOf("Ingreso\t50.0");
        // The withdrawal was made last, so it must come before the deposit. Requiring reintegro >
        // 0 also rules out -1, which would mean not found.
        assertTrue(texto, reintegro > 0 && ingreso > reintegro);
        assertNull(JfrmConsultas.movimientos(suc, "20984002189999999999"));
    }

    @Test
    public void segundoCargoDelMismoOrdenanteActualizaLaDomiciliacion() throws Exception {
        String cargos = RemesaTest.copia(RemesaTest.CARGOS, "20984002169999999999", 1, "", "");
        jfrmRemesaCargos.incorporar(suc, cargos, false);
        // The second file is a copy of the first made with RemesaTest.copia and applied to the
        // same accounts.
        jfrmRemesaCargos.incorporar(suc, RemesaTest.copia(cargos, "no está", 0, "0000000045", "0000000060"), false);
        // After both files the account still holds one direct debit, and its amount is the later
        // charge, -60.
        assertEquals(1, suc.devuelveDomiciliaciones(suc, "20984002161000015263").size());
        assertEquals(-60f, suc.devuelveDomiciliaciones(suc, "20984002161000015263").get(0).getImporte(), 0);
        String texto = JfrmConsultas.movimientos(suc, "20984002161000015263");
        assertTrue(texto, texto.contains("TELEFONICA DE ESPANA, S.A.U.            \t20981003821540005128\t-60.0"));
    }
}

/*
 * Tests loading of charge and credit remittance files into a branch built by
 * BancoMain.carga_datos. jfrmRemesaCargos.ver returns a summary text and incorporar applies the
 * file to the branch. Their boolean selects credits (true) or charges (false). copia writes
 * altered temporary copies of the sample files to exercise rejected, missing or truncated records.
 * incidencia reads the day's incident file to confirm that rejected details were logged.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static src.ArqueoTest.conDialogo;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class RemesaTest {

    /**
     * basedir defaults to "..", so with the property unset the path is ../remesas/cargos.txt
     * relative to the working directory.
     */
    static final String CARGOS = new File(System.getProperty("basedir", ".."), "remesas/cargos.txt").getPath();
    static final String ABONOS = new File(System.getProperty("basedir", ".."), "remesas/abonos.txt").getPath();
    private Sucursal suc;

    @Before
    public void cargar() {
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
    }

    private float saldo(String cuenta) {
        return suc.devuelveCuentas(cuenta).getSaldo_cuenta();
    }

    /** A copy of a sample file without the lines that hold quitar, with one text replaced. */
    static String copia(String path, String quitar, int lineasTras, String de, String a) throws Exception {
        List<String> lineas = Files.readAllLines(new File(path).toPath());
        int i = 0;
        // When a line matches, it and the lineasTras lines after it are removed and i stays put,
        // so the line that moved up is tested next. A match fewer than lineasTras lines from the
        // end makes subList throw IndexOutOfBoundsException. Only kept lines get the replacement,
        // and replacing "" with "" leaves them unchanged.
        while (i < lineas.size()) {
            if (lineas.get(i).contains(quitar)) {
                lineas.subList(i, i + 1 + lineasTras).clear();
            } else {
                lineas.set(i, lineas.get(i).replace(de, a));
                i++;
            }
        }
        File f = File.createTempFile("remesa", ".txt", new File("."));
        f.deleteOnExit();
        Files.write(f.toPath(), lineas);
        return f.getPath();
    }

    static String incidencia(String tipo) throws Exception {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: on 5 March, tipo "Cargo" gives
        // IncidenciaRemesaCargo5_3.txt. A missing file yields an empty string, so the caller's
        // contains check fails instead of throwing.
        File f = new File("IncidenciaRemesa" + tipo + c.get(Calendar.DAY_OF_MONTH) + "_"
                + (c.get(Calendar.MONTH) + 1) + ".txt");
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : "";
    }

    @Test
    public void remesaDeCargos() throws Exception {
        String resumen = jfrmRemesaCargos.ver(suc, CARGOS, false);
        assertTrue(resumen, resumen.startsWith("TELEFONICA DE ESPANA") && resumen.contains("Ernesto Galvez Parra")
                && resumen.contains("0000000045") && resumen.contains("Total Remesa: 0000000095"));

        // the detail on an unknown account is written to the incident file, then its message shows
        conDialogo(() -> jfrmRemesaCargos.incorporar(suc, CARGOS, false));
        // This account is expected at 300 when nothing is applied, so a 45 charge leaves 255. The
        // domiciliation records the charge as -45, with a single movement.
        assertEquals(255f, saldo("20984002161000015263"), 0);
        assertEquals(270f, saldo("20984002181000015264"), 0);
        Domiciliaciones dom = suc.devuelveDomiciliaciones(suc, "20984002161000015263").get(0);
        assertEquals("20981003821540005128", dom.getCIF_Empresa());
        assertEquals(-45f, dom.getImporte(), 0);
        assertEquals(1, suc.devuelveCuentas("20984002161000015263").getMovimiento().size());
        assertTrue(incidencia("Cargo").contains("20984002169999999999"));

        // without the rejected detail the orderer is credited with the total
        Sucursal otra = new Sucursal();
        BancoMain.carga_datos(otra);
        // Removing the rejected detail and the line after it leaves only known accounts, so the
        // orderer's credit can be checked.
        jfrmRemesaCargos.incorporar(otra, copia(CARGOS, "20984002169999999999", 1, "", ""), false);
        assertEquals(395f, otra.devuelveCuentas("20981003821540005128").getSaldo_cuenta(), 0);
        assertEquals(255f, otra.devuelveCuentas("20984002161000015263").getSaldo_cuenta(), 0);

        // details with no extended concept: none of them, nor the total, is lost
        Sucursal sinConcepto = new Sucursal();
        BancoMain.carga_datos(sinConcepto);
        // The first pass drops the rejected detail, and the second drops every line holding the
        // extended concept. The balances must match the full run.
        String cargos = copia(copia(CARGOS, "20984002169999999999", 1, "", ""), "LINEA FIJA Y MOVIL", 0, "", "");
        jfrmRemesaCargos.incorporar(sinConcepto, cargos, false);
        assertEquals(270f, sinConcepto.devuelveCuentas("20984002181000015264").getSaldo_cuenta(), 0);
        assertEquals(395f, sinConcepto.devuelveCuentas("20981003821540005128").getSaldo_cuenta(), 0);
    }

    /**
     * The 20-second timeout turns an endless read of a truncated file into a failure.
     */
    @Test(timeout = 20000)
    public void remesaDeAbonos() throws Exception {
        String resumen = jfrmRemesaCargos.ver(suc, ABONOS, true);
        assertTrue(resumen, resumen.startsWith("Universidad de Huelva") && resumen.contains("0000000150,25")
                && resumen.contains("Hector Salinas Vidal") && resumen.contains("Total Abono de remesa: 000000023575"));

        conDialogo(() -> jfrmRemesaCargos.incorporar(suc, ABONOS, true));
        // 300 plus the 150,25 shown in the summary gives 450.25; the tolerance absorbs float
        // rounding.
        assertEquals(450.25f, saldo("20984002141000015265"), 0.001);
        assertEquals(375.5f, saldo("20984002171000015273"), 0.001);
        assertEquals(1, suc.devuelveDomiciliaciones(suc, "20984002171000015273").size());
        assertTrue(incidencia("Abono").contains("20984002169999999998"));

        // the orderer is debited with the whole total, cents included
        Sucursal otra = new Sucursal();
        BancoMain.carga_datos(otra);
        jfrmRemesaCargos.incorporar(otra, copia(ABONOS, "20984002169999999998", 2, "", ""), true);
        // 64.25 equals 300 minus 235.75, the summary total 000000023575 read with its last two
        // digits as cents.
        assertEquals(64.25f, otra.devuelveCuentas("20981001200002414511").getSaldo_cuenta(), 0.001);

        // a file cut before a detail's 016 record ends instead of hanging
        Sucursal cortada = new Sucursal();
        BancoMain.carga_datos(cortada);
        jfrmRemesaCargos.incorporar(cortada, copia(ABONOS, "AYUDA DE TRANSPORTE", 0, "", ""), true);
        assertEquals(375.5f, cortada.devuelveCuentas("20984002171000015273").getSaldo_cuenta(), 0.001);
    }

    @Test
    public void ordenanteDesconocidoDetieneLaRemesa() throws Exception {
        // The orderer account is swapped for one missing from the branch. Both balances staying at
        // 300 show that no detail was applied.
        String cargos = copia(CARGOS, "no está", 0, "20981003821540005128", "20981003829999999999");
        String abonos = copia(ABONOS, "no está", 0, "20981001200002414511", "20981001209999999999");
        conDialogo(() -> jfrmRemesaCargos.incorporar(suc, cargos, false));
        conDialogo(() -> jfrmRemesaCargos.incorporar(suc, abonos, true));
        assertEquals(300f, saldo("20984002161000015263"), 0);
        assertEquals(300f, saldo("20984002141000015265"), 0);
    }
}

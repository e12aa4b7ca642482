/*
 * JUnit tests of the opening and closing counts through the screens' static entry points, on a
 * branch loaded again with BancoMain.carga_datos before each test. Work that ends in a JOptionPane
 * is run through conDialogo, which takes the HeadlessException thrown by the dialog as proof that
 * the work ran up to the message. The closing tests pass a lambda as the main window to see
 * whether Arqueo notifies it. The mismatch test reads the incident file written in the working
 * directory.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class ArqueoTest {

    private Sucursal suc;

    @Before
    public void cargar() {
        // A new branch for each test keeps the current employee and the till balances of one test
        // out of the next.
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
    }

    /** Runs code that ends by showing a JOptionPane, which fails headless once the work is done. */
    interface Trabajo {
        void run() throws Exception;
    }

    /**
     * fail sits inside the try, but its AssertionError is not a HeadlessException, so work that
     * ends without showing a dialog still fails the test.
     */
    static void conDialogo(Trabajo r) throws Exception {
        try {
            r.run();
            fail("se esperaba un mensaje");
        } catch (HeadlessException e) {
            // the message was shown after the work
        }
    }

    @Test
    public void arqueoInicialMuestraEmpleadoCajaYSaldo() {
        assertTrue(JfrmArqueo.arquear(suc, "111", "111", 2, "2000"));
        assertEquals("111", suc.getIdE());
        assertEquals("2", suc.idcaja());
        assertEquals(2000f, suc.DevuelveCajas("2").getSaldo_ini(), 0);
        assertEquals("Empleado: 111   Caja: 2   Saldo: 2000.0", JFrmPrincipal.estado(suc));
    }

    @Test
    public void arqueoInicialRechazaContraseñaYUsuario() throws Exception {
        // A wrong password and an unknown id both end in a dialog. Neither sets the current
        // employee, and neither gives employee 111 a till.
        conDialogo(() -> JfrmArqueo.arquear(suc, "111", "112", 2, "2000"));
        conDialogo(() -> JfrmArqueo.arquear(suc, "999", "999", 2, "2000"));
        assertNull(suc.getIdE());
        assertNull(suc.DevuelveEmpleado("111").getC());
    }

    @Test
    public void arqueoFinalCorrectoAvisaALaVentana() throws Exception {
        JfrmArqueo.arquear(suc, "111", "111", 2, "2000");
        boolean[] avisado = {false};
        // Counting 2000 against an opening 2000 balances, so the observer flag is set and till 2
        // gets a closing date.
        conDialogo(() -> JfrmArqueoFinal.cerrar(suc, (o, arg) -> avisado[0] = true, "2000"));
        assertTrue(avisado[0]);
        assertTrue(suc.DevuelveCajas("2").getFechaArqueoFinal() != null);
    }

    @Test
    public void arqueoFinalDescuadradoEscribeParte() throws Exception {
        Calendar c = Calendar.getInstance();
        // Builds the incident file name from today's day, month and year. Calendar months start at
        // 0, hence the +1. Any old copy is deleted so the read below sees only this run's text.
        File parte = new File("Parte de Incidencia" + c.get(Calendar.DAY_OF_MONTH) + "_"
                + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.YEAR) + ".txt");
        parte.delete();
        JfrmArqueo.arquear(suc, "111", "111", 2, "2000");
        boolean[] avisado = {false};
        // Counting 1999 against 2000 gives the "Diferencia: 1.0" looked for in the report, and the
        // window is not notified.
        conDialogo(() -> JfrmArqueoFinal.cerrar(suc, (o, arg) -> avisado[0] = true, "1999"));
        assertFalse(avisado[0]);
        String texto = new String(Files.readAllBytes(parte.toPath()), "UTF-8");
        assertTrue(texto, texto.contains("Caja: 2") && texto.contains("Diferencia: 1.0"));
    }
}

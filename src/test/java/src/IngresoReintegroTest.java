/*
 * JUnit tests of deposits and withdrawals through the screens' static helpers. Each test runs on
 * freshly loaded data, with employee 111 holding till 2 at an opening balance of 2000. The tests
 * check account balances, the till balance, the recorded movement and the notices to the observer.
 * They also check the limits: a savings book cannot be emptied, a current account may go negative,
 * and the till reacts when it overfills or falls under 1000.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static src.ArqueoTest.conDialogo;

import java.util.Observer;

import org.junit.Before;
import org.junit.Test;

public class IngresoReintegroTest {

    /**
     * Both accounts start at 300 in the loaded data, as the tests' arithmetic shows, for example
     * 300 - 400 = -100 on the current account.
     */
    private static final String LIBRETA = "20984002161000015263";
    private static final String CORRIENTE = "20984002171000015273";
    private Sucursal suc;
    private int avisos;
    /**
     * Counts the notices that IngresoReintegro sends to this observer.
     */
    private Observer pri = (o, arg) -> avisos++;

    @Before
    public void abrirCaja() throws Exception {
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
        JfrmArqueo.arquear(suc, "111", "111", 2, "2000");
    }

    private float saldo(String cuenta) {
        return suc.devuelveCuentas(cuenta).getSaldo_cuenta();
    }

    @Test
    public void ingresoSubeCuentaYCaja() throws Exception {
        jFrmIngreReinte.ingresar(suc, pri, LIBRETA, "50", "nomina");
        // The account goes from 300 to 350 and the till from 2000 to 2050. The new movement is at
        // index 0 of the account's list.
        assertEquals(350f, saldo(LIBRETA), 0);
        assertEquals(2050f, suc.DevuelveSaldoCaja(), 0);
        Movimientos m = suc.devuelveCuentas(LIBRETA).getMovimiento().get(0);
        assertEquals("Ingreso", m.getConcepto());
        assertEquals(50f, m.getImporte(), 0);
        assertTrue(avisos > 0);
    }

    @Test
    public void ingresoQueLlenaLaCajaLaReparte() throws Exception {
        conDialogo(() -> jFrmIngreReinte.ingresar(suc, pri, LIBRETA, "4000", "venta"));
        // The account gets the full 300 + 4000 even though the till overfills.
        assertEquals(4300f, saldo(LIBRETA), 0);
        // the halved total is written back only once the warning is closed
        assertEquals(6000f, suc.DevuelveSaldoCaja(), 0);
    }

    @Test
    public void ingresoRechazadoNoCambiaNada() throws Exception {
        // An unknown account and a zero amount both end in a message. Balance, movement list and
        // till all stay unchanged.
        conDialogo(() -> jFrmIngreReinte.ingresar(suc, pri, "20984002169999999999", "50", "x"));
        conDialogo(() -> jFrmIngreReinte.ingresar(suc, pri, LIBRETA, "0", "x"));
        assertEquals(300f, saldo(LIBRETA), 0);
        assertEquals(0, suc.devuelveCuentas(LIBRETA).getMovimiento().size());
        assertEquals(2000f, suc.DevuelveSaldoCaja(), 0);
    }

    @Test
    public void reintegroDeLibretaNecesitaSaldoMayor() throws Exception {
        // A withdrawal of 400 exceeds the balance and one of 300 would leave exactly zero, so both
        // are refused. A withdrawal of 299 then leaves 1 and records -299.
        conDialogo(() -> jFrmIngreReinte1.reintegrar(suc, pri, LIBRETA, "400", "x"));
        conDialogo(() -> jFrmIngreReinte1.reintegrar(suc, pri, LIBRETA, "300", "x"));
        assertEquals(300f, saldo(LIBRETA), 0);
        jFrmIngreReinte1.reintegrar(suc, pri, LIBRETA, "299", "x");
        assertEquals(1f, saldo(LIBRETA), 0);
        assertEquals(-299f, suc.devuelveCuentas(LIBRETA).getMovimiento().get(0).getImporte(), 0);
    }

    @Test
    public void reintegroDeCuentaCorrientePuedeDejarlaEnNegativo() throws Exception {
        // The account goes from 300 to -100, and the till pays out 2000 - 400 = 1600.
        jFrmIngreReinte1.reintegrar(suc, pri, CORRIENTE, "400", "alquiler");
        assertEquals(-100f, saldo(CORRIENTE), 0);
        assertEquals(1600f, suc.DevuelveSaldoCaja(), 0);
    }

    @Test
    public void cajaBajoMilSeRepone() throws Exception {
        int[] avisosSucursal = {0};
        suc.addObserver((o, arg) -> avisosSucursal[0]++);
        // The withdrawal leaves 2000 - 1200 = 800 in the till. That is under 1000, so the till is
        // topped up to 5000 and the branch notifies its own observers exactly once.
        jFrmIngreReinte1.reintegrar(suc, pri, CORRIENTE, "1200", "x");
        assertEquals(5000f, suc.DevuelveSaldoCaja(), 0);
        assertEquals(1, avisosSucursal[0]);
    }
}

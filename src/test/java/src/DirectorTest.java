/*
 * JUnit tests of employee management through Sucursal. Each one checks the result by whether the
 * opening count then accepts the credentials. The data is loaded again before each test, so a
 * created employee or a changed password does not carry over.
 */
package src;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static src.ArqueoTest.conDialogo;

import org.junit.Before;
import org.junit.Test;

public class DirectorTest {

    private Sucursal suc;

    @Before
    public void cargar() {
        suc = new Sucursal();
        BancoMain.carga_datos(suc);
    }

    @Test
    public void directorCreaEmpleadoQueHaceElArqueo() {
        // With the loaded data, director 123 is accepted only with its own password.
        assertFalse(suc.ComprobarDirector("123", "321"));
        assertTrue(suc.ComprobarDirector("123", "123"));
        suc.CrearEmpleado(suc, "555", "cinco", "Laura", "Pena Roca", "75551111k");
        assertTrue(JfrmArqueo.arquear(suc, "555", "cinco", 3, "1500"));
        assertTrue(JFrmPrincipal.estado(suc).startsWith("Empleado: 555   Caja: 3"));
    }

    @Test
    public void contraseñaModificadaEsLaQueValeEnElArqueo() throws Exception {
        Empleado e = suc.DevuelveEmpleado("222");
        suc.ModificarEmpleado(e, "222", "nueva", e.getNombre(), e.getApellidos(), e.getDni());
        // After the change, the old password ends in the refusal dialog and only the new one
        // passes.
        conDialogo(() -> JfrmArqueo.arquear(suc, "222", "222", 1, "1000"));
        assertTrue(JfrmArqueo.arquear(suc, "222", "nueva", 1, "1000"));
    }
}

/*
 * New account: holder id (DNI or CIF), name, surnames and account type. The number is drawn by
 * Cuentas.generaCuentas until ComprobarExisteCuenta finds it free, and CuentaCorriente.CreaCuentaC
 * stores the client and the account.
 */
package src;

import java.awt.GridLayout;

import javax.persistence.PersistenceException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class JfrmNuevaCuenta extends JFrame {

    private JTextField txtDni = new JTextField(10);
    private JTextField txtNombre = new JTextField(15);
    private JTextField txtApellidos = new JTextField(15);
    /**
     * Index 0 and index 1 become account types 1 and 2 through getSelectedIndex() + 1.
     */
    private JComboBox<String> cmbTipo = new JComboBox<String>(
            new String[] {"1 - Libreta de ahorro", "2 - Cuenta corriente"});

    public JfrmNuevaCuenta(Sucursal suc) {
        super("Nueva Cuenta");
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));
        getContentPane().add(new JLabel("DNI / CIF"));
        getContentPane().add(txtDni);
        getContentPane().add(new JLabel("Nombre"));
        getContentPane().add(txtNombre);
        getContentPane().add(new JLabel("Apellidos"));
        getContentPane().add(txtApellidos);
        getContentPane().add(new JLabel("Tipo de cuenta"));
        getContentPane().add(cmbTipo);
        JButton btnAbrir = new JButton("Abrir cuenta");
        btnAbrir.addActionListener(e -> {
            try {
                // Choosing "2 - Cuenta corriente" gives index 1, so abrirCuenta gets tipo 2.
                String numero = abrirCuenta(suc, txtDni.getText(), txtNombre.getText(),
                        txtApellidos.getText(), cmbTipo.getSelectedIndex() + 1);
                JOptionPane.showMessageDialog(this, "Cuenta abierta: " + numero, "Nueva Cuenta",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (PersistenceException ex) {
                JOptionPane.showMessageDialog(this, "No se pudo guardar la cuenta", "Error",
                        JOptionPane.ERROR_MESSAGE);
            }
        });
        getContentPane().add(btnAbrir);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The number stored by CreaCuentaC is the one ComprobarExisteCuenta returns, not the first
     * draw. That same number is returned so the screen can show it.
     */
    static String abrirCuenta(Sucursal suc, String dni, String nombre, String apellidos, int tipo) {
        CuentaCorriente c = new CuentaCorriente();
        String numero = c.ComprobarExisteCuenta(suc, c.generaCuentas());
        c.CreaCuentaC(suc, dni, nombre, apellidos, numero, tipo);
        return numero;
    }
}

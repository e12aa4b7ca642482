/*
 * Opening count: the employee logs in, takes a till and gives the counted opening cash, which
 * becomes the till balance. That employee is then the current one of the branch.
 */
package src;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class JfrmArqueo extends JFrame {

    private JTextField txtId = new JTextField(10);
    private JPasswordField txtContraseña = new JPasswordField(10);
    private JComboBox<String> cmbCaja = new JComboBox<String>(new String[] {"1", "2", "3", "4", "5"});
    private JTextField txtSaldo = new JTextField(10);

    public JfrmArqueo(Sucursal suc) {
        super("Arqueo Inicial");
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));
        getContentPane().add(new JLabel("Empleado"));
        getContentPane().add(txtId);
        getContentPane().add(new JLabel("Contraseña"));
        getContentPane().add(txtContraseña);
        getContentPane().add(new JLabel("Caja"));
        getContentPane().add(cmbCaja);
        getContentPane().add(new JLabel("Saldo inicial"));
        getContentPane().add(txtSaldo);
        JButton btnAceptar = new JButton("Aceptar");
        btnAceptar.addActionListener(e -> {
            if (arquear(suc, txtId.getText(), new String(txtContraseña.getPassword()),
                    cmbCaja.getSelectedIndex() + 1, txtSaldo.getText())) {
                dispose();
            }
        });
        getContentPane().add(btnAceptar);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Runs the opening count; false when Arqueo refuses the id or the password.
     */
    static boolean arquear(Sucursal suc, String id, String contraseña, int caja, String saldo) {
        Arqueo a = new Arqueo();
        if (!a.ComprobarEmpleado(suc, id, contraseña)) {
            return false;
        }
        a.insertaCajaEmpleado(caja, suc, id);
        a.CreaArqueo(saldo);
        suc.setIdE(id);
        suc.asignarSaldoInicial(suc.DevuelveEmpleado(id), saldo);
        return true;
    }
}

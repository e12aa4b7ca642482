/*
 * Deposit screen: account number, amount and concept, paid in by the current employee.
 * jFrmIngreReinte1 is the same screen for withdrawals.
 */
package src;

import java.awt.GridLayout;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class jFrmIngreReinte extends JFrame {

    /**
     * These fields are protected so that the withdrawal subclass's operar can pass them on.
     */
    protected Sucursal suc;
    protected Observer pri;
    private JTextField txtCuenta = new JTextField(20);
    private JTextField txtImporte = new JTextField(10);
    private JTextField txtConcepto = new JTextField(20);

    public jFrmIngreReinte(Sucursal suc, Observer pri) {
        this(suc, pri, "Ingreso");
    }

    /**
     * The operation name serves as both window title and button text, so the subclass only
     * supplies a different word.
     */
    protected jFrmIngreReinte(Sucursal suc, Observer pri, String operacion) {
        super(operacion);
        this.suc = suc;
        this.pri = pri;
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));
        getContentPane().add(new JLabel("Número de cuenta"));
        getContentPane().add(txtCuenta);
        getContentPane().add(new JLabel("Importe"));
        getContentPane().add(txtImporte);
        getContentPane().add(new JLabel("Concepto"));
        getContentPane().add(txtConcepto);
        JButton btnAceptar = new JButton(operacion);
        btnAceptar.addActionListener(e -> {
            // jFrmIngreReinte1 overrides operar, so this one button runs a deposit here and a
            // withdrawal there.
            operar(txtCuenta.getText(), txtImporte.getText(), txtConcepto.getText());
            // The account is looked up again after the operation to show its new balance. An
            // unknown number shows no balance.
            Cuentas c = suc.devuelveCuentas(txtCuenta.getText());
            if (c != null) {
                JOptionPane.showMessageDialog(this, "Saldo de la cuenta: " + c.getSaldo_cuenta(),
                        operacion, JOptionPane.INFORMATION_MESSAGE);
            }
        });
        getContentPane().add(btnAceptar);
        pack();
        setLocationRelativeTo(null);
    }

    void operar(String cuenta, String importe, String concepto) {
        ingresar(suc, pri, cuenta, importe, concepto);
    }

    /**
     * Being static, this can be called without a window. The acting employee is whatever
     * suc.getIdE() holds from the last opening count.
     */
    static void ingresar(Sucursal suc, Observer pri, String cuenta, String importe, String concepto) {
        IngresoReintegro ir = new IngresoReintegro();
        // The observer is registered before Ingreso runs so that it hears the changes the
        // operation makes.
        ir.addObserver(pri);
        ir.Ingreso(suc, cuenta, importe, concepto, suc.getIdE());
    }
}

/*
 * Queries: the accounts of a holder, and the movements (newest first) and direct debits of an
 * account.
 */
package src;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class JfrmConsultas extends JFrame {

    private JTextField txtDni = new JTextField(10);
    private JTextField txtCuenta = new JTextField(20);
    private JTextArea txtResultado = new JTextArea(14, 60);

    public JfrmConsultas(Sucursal suc) {
        super("Consultas");
        JPanel campos = new JPanel(new GridLayout(0, 3, 5, 5));
        campos.add(new JLabel("DNI / CIF"));
        campos.add(txtDni);
        JButton btnCuentas = new JButton("Ver cuentas");
        // Ver cuentas reads only the DNI field, and Ver movimientos reads only the account field.
        // Each button passes its own notice for the null case.
        btnCuentas.addActionListener(e -> mostrar(cuentas(suc, txtDni.getText()), "El cliente no tiene cuentas"));
        campos.add(btnCuentas);
        campos.add(new JLabel("Número de cuenta"));
        campos.add(txtCuenta);
        JButton btnMovimientos = new JButton("Ver movimientos");
        btnMovimientos.addActionListener(e -> mostrar(movimientos(suc, txtCuenta.getText()), "El numero de cuenta no existe"));
        campos.add(btnMovimientos);
        txtResultado.setEditable(false);
        getContentPane().add(campos, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(txtResultado), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * On null the area is emptied before the notice appears, so an earlier result is not left
     * under it.
     */
    private void mostrar(String texto, String aviso) {
        txtResultado.setText(texto == null ? "" : texto);
        if (texto == null) {
            JOptionPane.showMessageDialog(this, aviso, "Consultas", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** The holder's account numbers, one a line, or null when it has none. */
    static String cuentas(Sucursal suc, String dni) {
        ArrayList<String> numeros = suc.devuelveDni(dni);
        // devuelveDni gives null for a holder with no accounts, and that null is passed on
        // unchanged. Joining with "\n" puts one number on each line, in list order.
        return numeros == null ? null : String.join("\n", numeros);
    }

    /** Movements and direct debits of the account, or null when the account does not exist. */
    static String movimientos(Sucursal suc, String cuenta) {
        // The existence check comes first so that an unknown account yields null, not a listing
        // with empty sections.
        if (suc.devuelveCuentas(cuenta) == null) {
            return null;
        }
        // One formatter serves both sections and shows day/month/year and time to the minute. It
        // is made per call, so no SimpleDateFormat instance is shared between calls.
        SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        StringBuilder texto = new StringBuilder("Movimientos\n");
        // Each movement is one tab-separated line of date, short concept and amount. The order
        // comes from devuelveUltimosMovimientos, and ConsultasTest expects the newest first.
        for (Movimientos m : suc.devuelveUltimosMovimientos(suc, cuenta)) {
            texto.append(fecha.format(m.getFecha_Operacion())).append("\t").append(m.getConcepto())
                    .append("\t").append(m.getImporte()).append("\n");
        }
        texto.append("\nDomiciliaciones\n");
        // Each direct debit is one tab-separated line of company name, company CIF, amount and the
        // date of the last receipt.
        for (Domiciliaciones d : suc.devuelveDomiciliaciones(suc, cuenta)) {
            texto.append(d.getNombre_Empresa()).append("\t").append(d.getCIF_Empresa()).append("\t")
                    .append(d.getImporte()).append("\t").append(fecha.format(d.getFechaUltimoRecibo())).append("\n");
        }
        return texto.toString();
    }
}

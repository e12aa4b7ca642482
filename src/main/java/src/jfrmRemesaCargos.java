/*
 * Remittance screen: the path of a remittance file, its summary, and for charges and for credits
 * one button that shows the summary and one that applies the file to the branch's accounts.
 */
package src;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class jfrmRemesaCargos extends JFrame {

    private Sucursal suc;
    private JTextField txtFichero = new JTextField(30);
    private JTextArea txtResumen = new JTextArea(12, 50);

    public jfrmRemesaCargos(Sucursal suc) {
        super("Remesas");
        this.suc = suc;
        JPanel fichero = new JPanel();
        fichero.add(new JLabel("Fichero"));
        fichero.add(txtFichero);
        // Two rows of two buttons: charges on the first row and credits on the second.
        JPanel botones = new JPanel(new GridLayout(2, 2, 5, 5));
        botones.add(boton("Ver remesa de cargos", false, false));
        botones.add(boton("Incorporar remesa de cargos", false, true));
        botones.add(boton("Ver remesa de abonos", true, false));
        botones.add(boton("Incorporar remesa de abonos", true, true));
        txtResumen.setEditable(false);
        getContentPane().add(fichero, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(txtResumen), BorderLayout.CENTER);
        getContentPane().add(botones, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * One builder makes all four buttons. The abono flag chooses credits over charges, and
     * incorporar chooses applying over viewing. The path is read at click time, so the field may
     * change between presses.
     */
    private JButton boton(String texto, boolean abono, boolean incorporar) {
        JButton b = new JButton(texto);
        b.addActionListener(e -> {
            String path = txtFichero.getText();
            // Viewing only fills the summary area and shows no dialog.
            if (!incorporar) {
                txtResumen.setText(ver(suc, path, abono));
                return;
            }
            // The success message appears only if incorporar returns normally. A ParseException
            // from a badly formed file becomes an error message with its detail.
            try {
                incorporar(suc, path, abono);
                JOptionPane.showMessageDialog(this, "Remesa incorporada", texto,
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(this, "Formato de remesa incorrecto: " + ex.getMessage(),
                        texto, JOptionPane.ERROR_MESSAGE);
            }
        });
        return b;
    }

    /**
     * Static helpers let a file be viewed or applied without the window; ConsultasTest applies
     * charge files through incorporar.
     */
    static String ver(Sucursal suc, String path, boolean abono) {
        return abono ? suc.verRemesaAbono(path) : suc.verRemesa(path);
    }

    static void incorporar(Sucursal suc, String path, boolean abono) throws ParseException {
        if (abono) {
            suc.incorporarRemesaAbono(path);
        } else {
            suc.incorporarRemesa(path);
        }
    }
}

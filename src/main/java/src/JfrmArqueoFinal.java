/*
 * Closing count: the current employee gives the counted cash, which Arqueo.ArqueoFinal compares
 * with the till balance.
 */
package src;

import java.awt.GridLayout;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class JfrmArqueoFinal extends JFrame {

    private JTextField txtSaldo = new JTextField(10);

    /**
     * pri is the main window, registered on the Arqueo in cerrar so that a balanced count can
     * refresh its status line.
     */
    public JfrmArqueoFinal(Sucursal suc, Observer pri) {
        super("Arqueo Final");
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));
        getContentPane().add(new JLabel("Saldo final"));
        getContentPane().add(txtSaldo);
        JButton btnAceptar = new JButton("Aceptar");
        btnAceptar.addActionListener(e -> {
            cerrar(suc, pri, txtSaldo.getText());
            // The window closes whatever the count's outcome. The result is reported by Arqueo,
            // not by this screen.
            dispose();
        });
        getContentPane().add(btnAceptar);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * A new Arqueo is made for each closing. The observer has to be added before ArqueoFinal runs,
     * or the notice it sends on a balanced count reaches nobody.
     */
    static void cerrar(Sucursal suc, Observer pri, String saldo) {
        Arqueo a = new Arqueo();
        a.addObserver(pri);
        a.ArqueoFinal(suc, saldo);
    }
}

-- Stand-in for the Oracle database: tables and made-up seed data of the shipto-product area.
SET SCHEMA APPS;
-- Product selector: products, the products of each context (a contract or quote), product groups,
-- and the rows each product search stores under its proc id.
CREATE TABLE xxcss_ct_products (product_number VARCHAR2(40) PRIMARY KEY, product_desc VARCHAR2(200),
  product_category VARCHAR2(60), product_family VARCHAR2(60), product_status VARCHAR2(20));
INSERT INTO xxcss_ct_products VALUES
  ('SWX-100-24', 'Access switch, 24 ports', 'Switches', 'SWX 100', 'ACTIVE'),
  ('SWX-100-48', 'Access switch, 48 ports', 'Switches', 'SWX 100', 'ACTIVE'),
  ('SWX-200-24', 'Stackable switch, 24 ports', 'Switches', 'SWX 200', 'INACTIVE'),
  ('RTX-10', 'Branch router', 'Routers', 'RTX', 'ACTIVE'),
  ('RTX-20', 'Edge router', 'Routers', 'RTX', 'ACTIVE'),
  ('WAP-5', 'Indoor access point', 'Wireless', 'WAP', 'ACTIVE');
-- A larger family, so that searches have more than one page of 25.
INSERT INTO xxcss_ct_products SELECT 'SWX-300-' || LPAD(x, 2, '0'), 'Core switch, model ' || x,
  'Switches', 'SWX 300', 'ACTIVE' FROM SYSTEM_RANGE(1, 24);
CREATE TABLE xxcss_ct_product_contexts (context VARCHAR2(30), context_value VARCHAR2(60), product_number VARCHAR2(40));
INSERT INTO xxcss_ct_product_contexts VALUES
  ('CONTRACT', 'C-1001', 'SWX-100-48'), ('CONTRACT', 'C-1001', 'RTX-10'), ('CONTRACT', 'C-1001', 'WAP-5'),
  ('QUOTE', 'Q-2002', 'RTX-20'), ('QUOTE', 'Q-2002', 'SWX-300-07');
CREATE TABLE xxcss_ct_product_groups (product_number VARCHAR2(40), group_name VARCHAR2(60));
INSERT INTO xxcss_ct_product_groups VALUES
  ('SWX-100-48', 'Campus'), ('SWX-100-48', 'Access'), ('RTX-10', 'Branch');
CREATE TABLE xxcss_ct_prod_sel_results (proc_id NUMBER(18), product_number VARCHAR2(40));
-- Ship-to selector: ship-to sites are the install sites (xxcss_ct_install_sites, with their contexts);
-- the rows each ship-to search (xxcss_ct_shipto_selector.get_shiptos) stores under its proc id, and
-- made-up ship-to address books (module SHIP) of an internal (pilot1) and an external (partner1) user.
CREATE TABLE xxcss_ct_shipto_results (proc_id NUMBER(18), site_id NUMBER(18));
INSERT INTO xxcss_scm_address_book VALUES ('pilot1', 'SHIP', '50002', TIMESTAMP '2024-02-10 08:00:00', 'N'),
  ('pilot1', 'SHIP', '50005', TIMESTAMP '2024-05-20 11:15:00', 'Y'), ('pilot1', 'SHIP', '50008', TIMESTAMP '2024-05-20 11:15:00', 'Y'),
  ('partner1', 'SHIP', '50003', TIMESTAMP '2024-01-05 14:00:00', 'N'), ('partner1', 'SHIP', '50007', TIMESTAMP '2024-06-01 16:45:00', 'Y');
